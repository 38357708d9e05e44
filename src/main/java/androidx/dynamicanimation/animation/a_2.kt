package androidx.dynamicanimation.animation

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.lifecycle.j0
import androidx.lifecycle.m0_2
import androidx.lifecycle.p0_2

import badge.BadgeConfig

import defaults.BadgeDefaults

import http.ConnectionRoute
import http.HeaderChecks
import http.Monitor

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import remote.UrlLoadTask
import remote.UrlTarget

import ru.nikartm.support.ImageBadgeView

import styles.BadgeStyleable

import tasks.TaskRunner

import viewmodel.ModelExtras
import viewmodel.ModelInitializer

class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?
) : androidx.emoji2.text.i_2, UrlTarget, p0_2 {

    // Kind 10 holds a set; every other kind holds a list of alternating names and values.
    constructor(
        kind: Int
    ) : this(
        kind,
        if (kind == 10) LinkedHashSet<Any>()
        else ArrayList<Any>(20)
    )

    /**
     * Only the application context is kept, so the passed context is not retained.
     */
    constructor(
        context: Context
    ) : this(1, context.applicationContext)

    constructor(
        initializers: Array<ModelInitializer>
    ) : this(12, initializers)

    constructor(
        view: ImageBadgeView,
        attrs: AttributeSet?
    ) : this(
        13,
        BadgeConfig()
    ) {
        // Every value must be read before the typed array is recycled at the end of this
        // constructor.
        val styled = view.context.obtainStyledAttributes(attrs, BadgeStyleable.ImageBadgeView)

        val badgeValue = styled.getInt(
            BadgeStyleable.ImageBadgeView_ibv_badgeValue,
            0
        )

        val maxBadgeValue = styled.getInt(
            BadgeStyleable.ImageBadgeView_ibv_maxBadgeValue,
            99
        )

        // Unit 2 is scaled pixels, so the default is 12sp converted with the system display
        // metrics.
        val badgeTextSize = styled.getDimension(
            BadgeStyleable.ImageBadgeView_ibv_badgeTextSize,
            TypedValue.applyDimension(
                2, 12.0f, Resources.getSystem().displayMetrics
            )
        )

        // Unit 0 is plain pixels, so these defaults pass through unchanged: 0 for padding and -1
        // for the fixed radius.
        val badgePadding = styled.getDimension(
            BadgeStyleable.ImageBadgeView_ibv_badgePadding,
            TypedValue.applyDimension(
                0, 0.0f, Resources.getSystem().displayMetrics
            )
        )

        val fixedBadgeRadius = styled.getDimension(
            BadgeStyleable.ImageBadgeView_ibv_fixedBadgeRadius,
            TypedValue.applyDimension(
                0, -1.0f, Resources.getSystem().displayMetrics
            )
        )

        val badgeTextStyle = styled.getInt(
            BadgeStyleable.ImageBadgeView_ibv_badgeTextStyle,
            0
        )

        val fontPath = styled.getString(
            BadgeStyleable.ImageBadgeView_ibv_badgeTextFont
        )

        // No font attribute means the shared default typeface. Otherwise the string is loaded as a
        // file path.
        val badgeTextFont = when (fontPath) {
            null -> BadgeDefaults.typeface
            else -> Typeface.createFromFile(fontPath)
        }

        val badgeBackground = styled.getDrawable(
            BadgeStyleable.ImageBadgeView_ibv_badgeBackground
        )

        val isVisibleBadge = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_visibleBadge,
            false
        )

        val isLimitBadge = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_badgeLimitValue,
            true
        )

        val isRoundBadge = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_roundBadge,
            true
        )

        val isFixedBadgeRadius = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_fixedRadius,
            false
        )

        val isBadgeOvalAfterFirst = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_badgeOvalAfterFirst,
            false
        )

        val isShowCounterBadge = styled.getBoolean(
            BadgeStyleable.ImageBadgeView_ibv_showCounter,
            true
        )

        val badgeColor = styled.getColor(
            BadgeStyleable.ImageBadgeView_ibv_badgeColor,
            BadgeDefaults.badgeColor
        )

        val badgeTextColor = styled.getColor(
            BadgeStyleable.ImageBadgeView_ibv_badgeTextColor,
            Color.WHITE
        )

        val badgePosition = styled.getInt(
            BadgeStyleable.ImageBadgeView_ibv_badgePosition,
            1
        )

        (b as BadgeConfig).badgeValue = badgeValue
        (b as BadgeConfig).maxBadgeValue = maxBadgeValue
        (b as BadgeConfig).badgeTextSize = badgeTextSize
        (b as BadgeConfig).badgePadding = badgePadding
        (b as BadgeConfig).fixedBadgeRadius = fixedBadgeRadius
        (b as BadgeConfig).badgeTextStyle = badgeTextStyle
        (b as BadgeConfig).badgeTextFont = badgeTextFont
        (b as BadgeConfig).badgeBackground = badgeBackground
        (b as BadgeConfig).visibleBadge = isVisibleBadge
        (b as BadgeConfig).limitBadgeValue = isLimitBadge
        (b as BadgeConfig).roundBadge = isRoundBadge
        (b as BadgeConfig).fixedRadius = isFixedBadgeRadius
        (b as BadgeConfig).badgeOvalAfterFirst = isBadgeOvalAfterFirst
        (b as BadgeConfig).showCounter = isShowCounterBadge
        (b as BadgeConfig).badgeColor = badgeColor
        (b as BadgeConfig).badgeTextColor = badgeTextColor
        (b as BadgeConfig).badgePosition = badgePosition

        styled.recycle()
    }

    constructor(
        url: String,
        target: a_2?
    ) : this(4, target) {
        // Loading starts during construction, with this object passed as the task's target.
        TaskRunner.run(UrlLoadTask(this, url, null, 0))
    }

    override fun <T : m0_2> create(
        modelClass: Class<T>
    ): T {
        // This overload always throws. Callers must use the one taking extras.
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  " +
                "This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
    }

    override fun <T : m0_2> create(
        modelClass: Class<T>,
        extras: ModelExtras
    ): T {
        var viewModelFactoryDsl: j0? = null
        @Suppress("UNCHECKED_CAST")
        val initializers = b as Array<ModelInitializer>
        val numInitializers = initializers.size
        // The loop does not stop at the first match; any matching initializer produces a j0.
        for (i in 0 until numInitializers) {
            if (initializers[i].modelClass == modelClass) {
                viewModelFactoryDsl = j0()
            }
        }
        // Throws IllegalArgumentException when no initializer was registered for the class.
        requireNotNull((viewModelFactoryDsl)) {
            "No initializer set for given class ${modelClass.name}"
        }
        @Suppress("UNCHECKED_CAST")
        return viewModelFactoryDsl as T
    }

    override fun a(glyphChecker: androidx.customview.widget.g_2) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer")

        // Runs at most one worker thread. The deque is unbounded, so extra tasks queue instead of
        // being rejected.
        val executor = ThreadPoolExecutor(
            0, 1, 15,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )

        // With zero core threads, the worker exits after 15 s idle, so no thread stays alive once
        // loading is done.
        executor.allowCoreThreadTimeOut(true)

        executor.execute(
            androidx.emoji2.text.k_2(this, glyphChecker, executor)
        )
    }

    @Synchronized
    fun e(route: ConnectionRoute?) {
        // Removing a route that isn't in the set changes nothing.
        @Suppress("UNCHECKED_CAST")
        (b as LinkedHashSet<Any?>).remove(route)
    }

    // Waits until no other thread holds the lock.
    fun i() {
        synchronized(b as Monitor) { }
    }

    fun b(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Validation happens here and in h only. Lines added through c go straight to d unchecked.
        d(name, value)
    }

    fun c(input: String) {
        // A leading colon is not taken as the separator; such lines get an empty name.
        val index = input.indexOf(":", 1)
        if (index != -1) {
            d(input.substring(0, index), input.substring(index + 1))
        } else if (input.startsWith(":")) {
            d("", input.substring(1))
        } else {
            d("", input)
        }
    }

    fun d(
        name: String,
        value: String
    ) {
        @Suppress("UNCHECKED_CAST")
        val list = b as ArrayList<String>
        list.add(name)
        // Only the value is trimmed, of spaces and control characters at both ends. The name is
        // stored exactly as given.
        list.add(value.trim { it <= ' ' })
    }

    fun f(name: String): String? {
        @Suppress("UNCHECKED_CAST")
        val list = b as ArrayList<String>
        // Scans pairs from the end so the most recently added value wins. For [A,1,B,2,A,3] the
        // scan starts at index 4 and returns "3". Names match ignoring case.
        for (i in list.size - 2 downTo 0 step 2) {
            if (name.equals(list[i], ignoreCase = true)) {
                return list[i + 1]
            }
        }
        return null
    }

    fun g(name: String) {
        @Suppress("UNCHECKED_CAST")
        val list = b as ArrayList<String>
        var i = 0
        while (i < list.size) {
            if (name.equals(list[i], ignoreCase = true)) {
                list.removeAt(i) // name
                list.removeAt(i) // value
                // Removing a pair shifts the next pair into index i. Stepping back 2 cancels the
                // later +2, so that pair is checked too.
                i -= 2
            }
            i += 2
        }
    }

    fun h(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Drops every earlier pair with this name, ignoring case, so exactly one value remains.
        g(name)
        d(name, value)
    }

    override fun toString(): String {
        return when (a) {
            // Kind 7 shows b in angle brackets, and a null b prints as "<null>".
            7 -> "<" + (b as String?) + ">"
            else -> super.toString()
        }
    }
}
