/*
 * The load states a Resource carries, one per factory method there.
 */
package com.valdavel.plus.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NOINTENT
}
