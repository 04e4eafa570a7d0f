package com.junyue.repository.bean

/**
 * An ad source; weight is its share in the weighted pick.
 */
class AdSource(val weight: Int)
