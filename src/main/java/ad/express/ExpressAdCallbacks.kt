/*
 * Wires TT express-ad SDK events to the app's banner and reward-video callbacks, logging each
 * event under getTag(). An implementer supplies the tag, the load start time and a download-paused
 * flag, and the default methods read these from inside the SDK listeners. For an express ad,
 * either attach method sets the interaction listener first, then the dislike handler, then a
 * download listener when the ad's interactionType is 4. Reward ads get a separate listener from
 * createRewardInteractionListener, which forwards close, completion, error and a verified reward
 * to the app listener.
 */
package ad.express

import ad.config.AdError
import ad.config.BannerAdFactory
import ad.config.RewardVideoAdFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import base.util.ContextCompat
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import common.log.Logger

/**
 * 抽象组件，定义Express广告视图的渲染、监听、下载等回调处理。
 */
interface ExpressAdCallbacks {

    /**
     * The log tag used by every listener built in this interface.
     */
    fun getTag(): String

    /**
     * A timestamp in milliseconds. Render callbacks log the current time minus this value as
     * elapsed time.
     */
    fun getLoadStartTime(): Long

    /**
     * The download listener reads and writes this flag, so the downloading message is logged only
     * once until the implementer clears it.
     */
    fun isDownloadPaused(): Boolean

    fun setDownloadPaused(paused: Boolean)

    /**
     * On render success this hands the ad's own expressAdView to callback, not the view the SDK
     * passed in. A null ad gets no listeners at all, because the dislike step also checks for
     * null.
     */
    fun attachExpressAdListeners(
        context: Context,
        ad: TTNativeExpressAd?,
        callback: BannerAdFactory.AdCallback?
    ) {
        // Without an ad there is nothing to listen to. The later calls still run and check for
        // null themselves.
        if (ad != null) {
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    Logger.info(getTag(), "广告被点击")
                }

                override fun onAdShow(view: View, type: Int) {
                    Logger.info(getTag(), "广告展示")
                }

                override fun onRenderFail(view: View, msg: String?, code: Int) {
                    Logger.debug("ExpressView", "render fail:${System.currentTimeMillis() - getLoadStartTime()}")
                    Logger.info(getTag(), "$msg code:$code")
                    // msg may be null here, and toString() turns it into the text "null" instead
                    // of throwing.
                    callback?.onRenderFail(msg.toString(), code)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Logger.debug("ExpressView", "render suc:${System.currentTimeMillis() - getLoadStartTime()}")
                    Logger.info(getTag(), "渲染成功")
                    callback?.onRenderSuccess(ad.expressAdView, null, width, height)
                }
            })
        }
        attachDislikeHandler(context, ad, false, callback)
        if (ad != null && ad.interactionType == 4) {
            ad.setDownloadListener(createDownloadListener(context))
        }
    }

    /**
     * Same wiring as attachExpressAdListeners, except that render failure takes a non-null msg and
     * render success forwards the view argument the SDK gives.
     */
    fun attachExpressAdListenersWithMsg(
        context: Context,
        ad: TTNativeExpressAd?,
        callback: BannerAdFactory.AdCallback?
    ) {
        if (ad != null) {
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    Logger.info(getTag(), "广告被点击")
                }

                override fun onAdShow(view: View, type: Int) {
                    Logger.info(getTag(), "广告展示")
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    Logger.debug("ExpressView", "render fail:${System.currentTimeMillis() - getLoadStartTime()}")
                    Logger.info(getTag(), "$msg code:$code")
                    callback?.onRenderFail(msg, code)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Logger.debug("ExpressView", "render suc:${System.currentTimeMillis() - getLoadStartTime()}")
                    Logger.info(getTag(), "渲染成功")
                    callback?.onRenderSuccess(view, null, width, height)
                }
            })
        }
        attachDislikeHandler(context, ad, false, callback)
        if (ad != null && ad.interactionType == 4) {
            ad.setDownloadListener(createDownloadListener(context))
        }
    }

    /**
     * true: a custom DislikeDialog, set only when filter words exist, then return so the SDK
     * callback is never also set. false: the SDK dislike callback, bound to the Activity behind
     * context.
     */
    fun attachDislikeHandler(
        context: Context,
        ad: TTNativeExpressAd?,
        useDislikeDialog: Boolean,
        callback: BannerAdFactory.AdCallback?
    ) {
        // With true and no filter words, nothing at all is attached, because the return sits
        // outside the filter-word check.
        if (useDislikeDialog) {
            val dislikeInfo: DislikeInfo? = ad?.dislikeInfo
            if (dislikeInfo?.filterWords != null && dislikeInfo.filterWords.isNotEmpty()) {
                val dislikeDialog = DislikeDialog(context, dislikeInfo)
                dislikeDialog.setFilterWordListener(object : DislikeDialog.FilterWordListener {
                    override fun onFilterWordSelected(filterWord: FilterWord) {
                        Logger.info(getTag(), "点击 ${filterWord.name}")
                        // Picking any filter word reaches the host only as onClose; the word
                        // itself is only logged.
                        callback?.onClose()
                    }
                })
                dislikeDialog.setPromptListener(object : DislikeDialog.PromptListener {
                    override fun onPromptClicked(prompt: PersonalizationPrompt?) {
                        Logger.info(getTag(), "点击了为什么看到此广告")
                    }
                })
                // The dialog reaches the SDK through the ad, which is non-null here because
                // dislikeInfo was read from it.
                ad?.setDislikeDialog(dislikeDialog)
            }
            return
        }

        if (ad != null) {
            // context must lead to an Activity.
            ad.setDislikeCallback(ContextCompat.getActivityByContext(context), object : TTAdDislike.DislikeInteractionCallback {
                override fun onCancel() {
                    Logger.info(getTag(), "点击取消 ")
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    Logger.info(getTag(), "点击 $value")
                    // onClose fires for every selection. enforce only adds a log line and changes
                    // nothing else.
                    callback?.onClose()
                    if (enforce) {
                        Logger.info(
                            getTag(),
                            "NativeExpressActivity 模版信息流 sdk强制移除View "
                        )
                    }
                }

                // Left empty, so showing the dislike menu is neither logged nor reported.
                override fun onShow() {}
            })
        }
    }

    /**
     * Only close, complete, error and a verified reward reach listener. Show, bar click, reward
     * arrival and skip are only logged.
     */
    fun createRewardInteractionListener(
        listener: RewardVideoAdFactory.RewardAdListener
    ): TTRewardVideoAd.RewardAdInteractionListener {
        return object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Logger.info(getTag(), "Callback --> rewardVideoAd show")
            }

            override fun onAdVideoBarClick() {
                Logger.info(getTag(), "Callback --> rewardVideoAd bar click")
            }

            override fun onAdClose() {
                Logger.info(getTag(), "Callback --> rewardVideoAd close")
                listener.onAdClose()
            }

            override fun onVideoComplete() {
                Logger.info(getTag(), "Callback --> rewardVideoAd complete")
                listener.onVideoComplete()
            }

            override fun onVideoError() {
                Logger.debug(getTag(), "Callback --> rewardVideoAd error")
                // Every video error is reported with code 0 and a fixed message, since this SDK
                // callback carries no details.
                listener.onError(AdError(0, "rewardVideoAd error"))
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                Logger.debug(getTag(), "Callback --> verify:$rewardVerify amount:$rewardAmount name:$rewardName errorCode:$errorCode errorMsg:$errorMsg")
                // A failed verification is logged but never reported, so listener hears nothing
                // about it.
                if (rewardVerify) {
                    listener.onRewardVerified()
                }
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Logger.debug(getTag(), "Callback --> onRewardArrived")
            }

            override fun onSkippedVideo() {
                Logger.debug(getTag(), "Callback --> rewardVideoAd has onSkippedVideo")
            }
        }
    }

    /**
     * Only onDownloadActive touches state; every other download event is only logged.
     */
    fun createDownloadListener(context: Context): TTAppDownloadListener {
        return object : TTAppDownloadListener {
            override fun onIdle() {
                Logger.info(getTag(), "点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                // Sets the flag on the first active callback, so later progress callbacks skip the
                // log while the flag stays true.
                if (!isDownloadPaused()) {
                    setDownloadPaused(true)
                    Logger.info(getTag(), "下载中，点击暂停")
                }
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logger.info(getTag(), "下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logger.info(getTag(), "下载失败，点击重新下载")
            }

            override fun onInstalled(fileName: String, appName: String) {
                Logger.info(getTag(), "安装完成，点击图片打开")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                Logger.info(getTag(), "点击安装")
            }
        }
    }
}
