package app.core;

public abstract class MetricsBuilders {
    public static void setCodecName(android.media.metrics.TrackChangeEvent.Builder builder, java.lang.String str) {
        builder.setCodecName(str);
    }

    public static void setStreamSource(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setHeight(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setChannelCount(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static android.media.metrics.PlaybackMetrics.Builder withPlayerName(android.media.metrics.PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void requestChecksums(android.content.pm.PackageManager packageManager, java.lang.String str, java.util.ArrayList arrayList, ChecksumListener listener) throws android.content.pm.PackageManager.NameNotFoundException, java.security.cert.CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setAudioUnderrunCount(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setNetworkTransferDurationMillis(android.media.metrics.PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void setTrackStateOff(android.media.metrics.TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setTrackChangeReason(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setContainerMimeType(android.media.metrics.TrackChangeEvent.Builder builder, java.lang.String str) {
        builder.setContainerMimeType(str);
    }

    public static void setVideoFramesDropped(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setNetworkBytesRead(android.media.metrics.PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setTrackStateOn(android.media.metrics.TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setBitrate(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setSampleMimeType(android.media.metrics.TrackChangeEvent.Builder builder, java.lang.String str) {
        builder.setSampleMimeType(str);
    }

    public static void setVideoFramesPlayed(android.media.metrics.PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void setWidth(android.media.metrics.TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
