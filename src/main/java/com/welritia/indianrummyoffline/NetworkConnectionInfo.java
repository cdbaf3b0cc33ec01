/*
 * Immutable pair of a network type and a mobile subtype; equality, hashing and the text form are
 * built from both fields, either of which may be null.
 */
package com.welritia.indianrummyoffline;

public final class NetworkConnectionInfo extends NetworkInfo {

  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(
      NetworkType networkType, MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType="
        + networkType
        + ", "
        + "mobileSubtype="
        + mobileSubtype
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      // Two null fields count as equal; a non-null field is compared with its own equals.
      return (this.networkType == null
          ? that.networkType == null
          : this.networkType.equals(that.networkType))
          && (this.mobileSubtype == null
          ? that.mobileSubtype == null
          : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null giving 0;
    // when both fields are null the result is 1000003 squared wrapped to int, -721379959.
    h$ ^= (networkType == null) ? 0 : this.networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
    return h$;
  }

}
