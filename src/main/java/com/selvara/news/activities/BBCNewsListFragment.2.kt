package com.selvara.news.activities

private const val BBC_NEWS_PARTNER_ID_PARAM = "bbc_news_partner_id_Param"
