/*
 * Immutable record of one country's id, codes, language and currency details.
 */
package unnamed

data class CountryData(

    val countryId: Int,
    val countryName: String,
    val countryCode: String,
    val shortCode: String,
    val langCode: String,
    val currencySymbol: String,
    val currencyName: String,
    val currencySign: String
)
