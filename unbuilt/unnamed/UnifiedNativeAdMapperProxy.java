/*
 * Client-side Binder proxy for the IUnifiedNativeAdMapper interface. Each method takes a fresh
 * data parcel from obtainData, writes any arguments into it, and sends it under a fixed
 * transaction code through the RemoteProxy base. Getters use transactForReply and decode one value
 * from the reply. recordImpression and the view-tracking calls use transactWithoutReply and return
 * nothing. The codes run from 2 to 25 and must line up with the numbering on the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends RemoteProxy implements NativeAdMapperInterface {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // The descriptor names the remote interface that the transaction codes below belong to.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }

    /**
     * Most getters follow one pattern: obtainData, transact under the method's code, read one
     * value, then recycle the reply. The value must be read before recycle, because a recycled
     * Parcel returns to the pool and may be reused.
     */
    @Override
    public final double getStarRating() {
        Parcel reply = transactForReply(obtainData(), 8);
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final float getVideoAspectRatio() {
        // Codes 23, 24 and 25 return the video aspect ratio, duration and current time, each as a
        // float.
        Parcel reply = transactForReply(obtainData(), 23);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getVideoCurrentTime() {
        Parcel reply = transactForReply(obtainData(), 25);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getVideoDurationSeconds() {
        Parcel reply = transactForReply(obtainData(), 24);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transactForReply(obtainData(), 16);
        // The Bundle is rebuilt from the reply through Bundle.CREATOR.
        Bundle bundle = (Bundle) ParcelHelper.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final VideoControllerBinder getVideoController() {
        Parcel reply = transactForReply(obtainData(), 12);
        // The raw binder from the reply becomes a VideoControllerBinder through the stub's
        // asInterface.
        VideoControllerBinder controller = VideoControllerBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final WrappedObject getMainImage() {
        // Codes 13, 14 and 15 each return a wrapped object, which WrappedObjectReader decodes from
        // the reply.
        return WrappedObjectReader.readFromReply(transactForReply(obtainData(), 14));
    }

    @Override
    public final WrappedObject getOverrideImpressionRecording() {
        return WrappedObjectReader.readFromReply(transactForReply(obtainData(), 13));
    }

    @Override
    public final WrappedObject getOverrideClickHandling() {
        return WrappedObjectReader.readFromReply(transactForReply(obtainData(), 15));
    }

    @Override
    public final MediaViewBinder getVideoMediaView() {
        Parcel reply = transactForReply(obtainData(), 5);
        MediaViewBinder mediaView = MediaViewBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return mediaView;
    }

    @Override
    public final void trackView(WrappedObject wrapper) {
        Parcel data = obtainData();
        // The wrapper is written into the parcel as a strong interface reference.
        ParcelHelper.writeStrongInterface(data, wrapper);
        // View-tracking calls, like recordImpression, have no reply data to read back.
        transactWithoutReply(data, 20);
    }

    @Override
    public final String getAdvertiser() {
        // The string getters use codes 2, 4, 6, 7, 9 and 10 for body, advertiser, headline, price,
        // store and call to action.
        Parcel reply = transactForReply(obtainData(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactForReply(obtainData(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactForReply(obtainData(), 10);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transactForReply(obtainData(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel reply = transactForReply(obtainData(), 7);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel reply = transactForReply(obtainData(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void recordImpression() {
        transactWithoutReply(obtainData(), 19);
    }

    @Override
    public final NativeImageBinder getIcon() {
        Parcel reply = transactForReply(obtainData(), 11);
        NativeImageBinder icon = NativeImageBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return icon;
    }

    @Override
    public final List getImages() {
        Parcel reply = transactForReply(obtainData(), 3);
        // The list is rebuilt using ParcelHelper.CLASS_LOADER, so its element classes can be
        // instantiated.
        ArrayList readArrayList = reply.readArrayList(ParcelHelper.CLASS_LOADER);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final boolean getOverrideCallout() {
        Parcel reply = transactForReply(obtainData(), 17);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // Booleans travel as ints: any non-zero value reads as true and 0 reads as false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean getHasVideoContent() {
        Parcel reply = transactForReply(obtainData(), 18);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void trackViews(WrappedObject firstWrapper, WrappedObject secondWrapper, WrappedObject thirdWrapper) {
        // The three wrappers are written in argument order, and the remote side must read them
        // back in that same order.
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, firstWrapper);
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        ParcelHelper.writeStrongInterface(data, thirdWrapper);
        transactWithoutReply(data, 21);
    }

    @Override
    public final void untrackView(WrappedObject wrapper) {
        Parcel data = obtainData();
        // Same layout as trackView, a single wrapper, but sent under code 22.
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactWithoutReply(data, 22);
    }
}
