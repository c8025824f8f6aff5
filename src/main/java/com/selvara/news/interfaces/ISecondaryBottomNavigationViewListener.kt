/*
 * Declares no members, so implementing it requires no methods.
 */
package com.selvara.news.interfaces

interface ISecondaryBottomNavigationViewListener {
}
