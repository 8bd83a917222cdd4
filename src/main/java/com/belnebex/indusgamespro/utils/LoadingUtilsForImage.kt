package com.belnebex.indusgamespro.utils

/** The loader shown while a game page or image loads. */
object LoadingUtilsForImage : LoaderDialog()
