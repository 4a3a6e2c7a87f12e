// Stand-in for Google Play services' Api (com.google.android.gms.common.api): an API that a
// GoogleApiClient is built with (e.g. LocationServices.API).
package com.google.android.gms.common.api;

public final class Api {
}
