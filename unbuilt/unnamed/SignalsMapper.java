/*
 * Function object with one of two behaviours fixed at construction. It either builds a zzbvb from
 * fields of a zzbwa request, or folds that request's bundle into a JSON object passed to apply.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbwa;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsMapper implements ApplyFunction {
  // 0 builds a zzbvb from the request, 1 merges the request bundle into the given JSON
  public final int mode;
  public final zzbwa request;

  public SignalsMapper(zzbwa request) {
    this.mode = 0;
    this.request = request;
  }

  /**
   * This constructor always sets mode 1; the variant value is not stored.
   */
  public SignalsMapper(zzbwa request, int variant) {
    this.mode = 1;
    this.request = request;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.mode) {
      case 0:
        // A missing ms entry becomes an empty string before it is passed on.
        String string = this.request.ޛ.getString("ms");
        if (string == null) {
          string = "";
        }
        return new zzbvb(
            this.request.ޝ,
            this.request.ޞ,
            this.request.ޠ,
            string,
            -1,
            this.request.ޢ,
            this.request.ޟ,
            this.request.ޥ,
            this.request.ޱ);
      default:
        zzbwa currentRequest = this.request;
        JSONObject json = (JSONObject) obj;
        Bundle bundle = currentRequest.ޛ;
        if (bundle != null) {
          SignalsConverter converter;
          JSONObject bundleJson;
          try {
            converter = SignalsConverter.DEFAULT;
            bundleJson = converter.encoder.encodeBundle(bundle);
          } catch (JSONException e) {
            // If the bundle cannot be encoded, the incoming JSON is returned unchanged.
            return json;
          }
          try {
            JsonUtils.mergeJson(json, bundleJson);
          } catch (JSONException e) {
            // If merging fails, the encoded bundle replaces the incoming JSON as the result.
            json = bundleJson;
          }
        }
        return json;
    }
  }
}
