/*
 * Immutable state record holding its numeric id, its name, the CountryData it belongs to and
 * whether bets are allowed there.
 */
package unnamed

data class StateDatum(val stateId:Int, val stateName:String, val country: CountryData, val allowBets:Boolean)
