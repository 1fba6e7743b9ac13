/*
 * Pairs a single nullable value with a nullable integer type code.
 */
package com.valdavel.plus.model

class ItemBean<T>(var type: Int?, var dataBean: T?)
