package unnamed

import kotlin.random.Random

open class RandomCompat : DefaultRandomProvider() {

    override fun createRandom(): Random =
        if (isSdkAtLeast(24))
            PlatformRandom()
        else
            super.createRandom()

    // An unknown SDK version counts as recent enough.
    private fun isSdkAtLeast(level: Int): Boolean {
        val sdkInt = SdkVersion.SDK_INT
        return sdkInt == null || sdkInt >= level
    }

    private object SdkVersion {
        @JvmField
        val SDK_INT: Int? = try {
            @Suppress("DEPRECATION")
            val version = Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            if (version != null && version > 0) version else null
        } catch (e: Throwable) {
            null
        }
    }
}
