package com.selvara.news.Response.Dto

/**
 * One unit of the video home screen. No code reads a unit's fields, so none are declared.
 */
class VideoHomeUnitDto
