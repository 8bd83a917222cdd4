package com.belnebex.indusgamespro.models

/** The withdraw answer has the shape of the deposit answer: message and statusCode. */
typealias WithdrawResponce = ResponseModelDeposit
