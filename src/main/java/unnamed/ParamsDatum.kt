package unnamed

/** A KYC document's parameter, as the params list gives it. */
typealias ParamsDatum = KycDocumentDetailsParams
