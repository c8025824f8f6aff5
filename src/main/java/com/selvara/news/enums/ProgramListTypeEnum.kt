/*
 * Maps LIVE, PROGRAM and GROUP program lists to the Int values 0, 1 and 2.
 */
package com.selvara.news.enums

enum class ProgramListTypeEnum (val value: Int) {
    LIVE(0),
    PROGRAM(1),
    GROUP(2)
}
