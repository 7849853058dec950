/*
 * Static decrypt entry point that takes data, key and iv strings.
 */
package unnamed;

/**
 * 广告 key 的解密。密钥数据不在本仓库中解开：始终返回空串，调用方据此提前返回。
 */
public class CipherUtil {
    public static String decrypt(String data, String key, String iv) {
        return "";
    }
}
