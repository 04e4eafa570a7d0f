/*
 * Helpers for screen width in dp, reading an ad size off a callback, and a weighted random pick of
 * ad sources.
 */
package ad.config

import android.content.Context
import base.util.DisplayUtils
import base.util.ListUtils
import com.junyue.repository.bean.AdSource
import kotlin.random.Random

/**
 * 将屏幕宽度从像素转换为dp单位
 */
fun Context.defaultWidth(): Float = DisplayUtils.getScreenWidth(this) / resources.displayMetrics.density

/**
 * 从AdCallback中提取AdSize信息(如果AdCallback实现了AdSizeProvider接口)
 */
fun extractAdSize(callback: BannerAdFactory.AdCallback?): AdSize? = (callback as? BannerAdFactory.AdSizeProvider)?.size

/**
 * 从广告源列表中按权重随机选择一个广告源
 */
fun List<AdSource>.random(): AdSource? {
    if (isEmpty()) return null
    if (size == 1) return this[0]

    val totalWeight = sumOf { it.weight }
    // The draw lies in 0 until totalWeight, so the total must be positive. With weights 1 and 3,
    // the draws run 0..3: a draw of 0 picks the first source and 1..3 pick the second.
    val randomValue = Random.nextInt(totalWeight)

    var currentWeight = 0
    for (ad in this) {
        currentWeight += ad.weight
        // Each source claims a span as wide as its weight. When all weights are positive, the last
        // running sum equals the total, so the loop always returns before the fallback.
        if (randomValue < currentWeight) {
            return ad
        }
    }

    return ListUtils.getItem(this, 0)
}
