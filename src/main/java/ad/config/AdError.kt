/*
 * Code and message of a failed ad request. Equality is by value, so tests can compare whole
 * errors.
 */
package ad.config

data class AdError(val code: Int, val msg: String) {

    companion object {
        const val UNKNOWN_PLACEMENT = -1
    }
}
