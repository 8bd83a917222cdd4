package com.belnebex.indusgamespro.models

import unnamed.BannerModel

/** The walkthrough slides come from the same banner endpoint as the dashboard's banners. */
typealias welcomeImageModel = BannerModel
