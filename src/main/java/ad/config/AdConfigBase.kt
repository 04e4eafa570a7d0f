package ad.config

/**
 * Maps placement names to unit ids, starts its SDK and hands out that SDK's ad factories.
 */
abstract class AdConfigBase {

    private val placements = HashMap<String, String>()

    init {
        registerPlacements()
    }

    abstract fun initSdk()

    abstract fun registerPlacements()

    abstract fun createNativeAdFactory(): NativeAdFactory

    abstract fun createBannerAdFactory(): BannerAdFactory

    abstract fun createRewardVideoAdFactory(): RewardVideoAdFactory

    abstract fun createInterstitialAdFactory(): InterstitialAdFactory

    protected fun registerPlacement(name: String, unitId: String) {
        placements[name] = unitId
    }

    /**
     * The unit id of name; for an unknown name, onError gets an AdError and null is returned.
     */
    fun findUnitId(name: String, onError: (AdError) -> Unit): String? {
        val unitId = placements[name]
        if (unitId == null) {
            onError(AdError(AdError.UNKNOWN_PLACEMENT, "unknown placement: $name"))
        }
        return unitId
    }
}
