package ad.config

/**
 * An ad's size in dp; a height of 0 leaves the height to the ad.
 */
data class AdSize(val width: Float, val height: Float)
