package unnamed

object AdUnitIds {
    /** 聚合 SDK 的应用 id，随配置下发保存 */
    @JvmStatic
    fun pangleAppId(): String = KeyValueStore.getString("poiuythm", "")
}
