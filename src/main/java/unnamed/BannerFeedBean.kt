/*
 * Holds three nullable feed-banner settings and compares instances by value, so beans with equal
 * fields are equal and hash alike.
 */
package unnamed

class BannerFeedBean(
    var smallAdType: Int? = 1,
	var moduleType: String? = "",
	var darkStyle: Boolean? = false,// 是否是黑暗风格
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerFeedBean) return false

        if (smallAdType != other.smallAdType) return false
        if (moduleType != other.moduleType) return false
        if (darkStyle != other.darkStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through the nullable hashCode extension, and each field is
        // folded in with multiplier 31.
        var result = smallAdType.hashCode()
        result = 31 * result + moduleType.hashCode()
        result = 31 * result + darkStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerFeedBean(smallAdType=$smallAdType, module_type=$moduleType, isDarkStyle=$darkStyle)"
    }
}
