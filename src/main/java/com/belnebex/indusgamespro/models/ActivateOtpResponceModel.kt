package com.belnebex.indusgamespro.models

/** The OTP activation answer has the shape of the forgot-password answer: message and an Int statusCode. */
typealias ActivateOtpResponceModel = ForgetPasswordResponceModel
