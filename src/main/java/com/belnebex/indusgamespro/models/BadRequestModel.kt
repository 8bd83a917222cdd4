package com.belnebex.indusgamespro.models

/** An error answer: statusCode and message. */
typealias BadRequestModel = ResponseError
