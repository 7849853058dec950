/*
 * A singleton whose user id, nickname and avatar live only in KeyValueStore: every read and every
 * write goes to the store. A null nickname or avatar is stored as an empty string, and clear()
 * empties all three.
 */
package unnamed

class UserManager private constructor() {
    var userId: String
        get() = KeyValueStore.getString("KEY_USER_ID", "")
        set(value) = KeyValueStore.putString("KEY_USER_ID", value)

    var nickName: String?
        get() = KeyValueStore.getString("KEY_USER_NAME", "")
        set(value) = KeyValueStore.putString("KEY_USER_NAME", value ?: "")

    var avatar: String?
        get() = KeyValueStore.getString("KEY_USER_PIC", "")
        set(value) = KeyValueStore.putString("KEY_USER_PIC", value ?: "")

    fun clear() {
        userId = ""
        nickName = ""
        avatar = ""
    }

    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
