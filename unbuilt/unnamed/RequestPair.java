/*
 * Keeps a zzbwa value and an AdRequestInfo together in two final fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class RequestPair
{
	public final zzbwa handle;
	public final AdRequestInfo request;

	public RequestPair(final zzbwa consent, final AdRequestInfo adRequestInfo)
	{
		handle = consent;
		request = adRequestInfo;
	}
}
