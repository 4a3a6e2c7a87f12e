// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common): the
// outcome of connecting to Play services. Only SUCCESS is ever produced here.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
}
