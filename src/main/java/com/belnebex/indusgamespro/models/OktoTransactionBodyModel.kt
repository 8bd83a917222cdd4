package com.belnebex.indusgamespro.models

/** The Okto history request carries the same dates, type and paging as the wallet history request. */
typealias OktoTransactionBodyModel = TransactionBodyModel
