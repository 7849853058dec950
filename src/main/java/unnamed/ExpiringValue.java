/*
 * Mutable holder pairing a key with a count, tag and expiry timestamp.
 */
package unnamed;

class ExpiringValue {

  int count;

  String key;

  String tag;

  long expireTime;

  ExpiringValue(String key) {
    this.key = key;
  }

  void setTag(String tag) {
    this.tag = tag;
  }

  boolean isExpired() {
    // True while expireTime is after now; after clearExpiry sets it to 0 this returns false.
    return expireTime > System.currentTimeMillis();
  }

  void setExpireTime(long expireTime) {
    this.expireTime = expireTime;
  }

  void clearExpiry() {
    expireTime = 0;
  }

  void setCount(int count) {
    this.count = count;
  }
}
