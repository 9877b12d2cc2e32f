/*
 * Stand-in for the video compression library the app calls (the SiliCompressor library, served by
 * no package registry), under the name its callers use and with only the members they call. It does
 * the work with the platform's MediaCodec.
 */
package video;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Makes a picked video smaller before upload: the picture is re-encoded as H.264 at a lower bit
 * rate (same size and orientation), the sound track is copied unchanged, and the result is
 * written as a new MP4 file.
 */
public final class VideoCompressor {
    private static final String OUTPUT_MIME = "video/avc";
    private static final int MAX_BIT_RATE = 2_000_000;
    private static final int FRAME_RATE = 30;
    private static final int I_FRAME_INTERVAL = 2;
    private static final long TIMEOUT_US = 10_000L;

    private final Context context;

    private VideoCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static VideoCompressor get(Context context) {
        return new VideoCompressor(context);
    }

    /**
     * Compresses the video at uri into destinationDir and returns the new file's path. The bit
     * rate is half the source's, at most 2 Mbit/s. Throws when the source has no video track or
     * cannot be decoded; a partly written file is deleted then.
     */
    public String compress(Uri uri, String destinationDir) throws IOException {
        File output = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface encoderSurface = null;
        MediaMuxer muxer = null;
        boolean done = false;
        try {
            videoExtractor.setDataSource(context, uri, null);
            int videoTrack = findTrack(videoExtractor, "video/");
            if (videoTrack < 0) {
                throw new IOException("No video track in " + uri);
            }
            videoExtractor.selectTrack(videoTrack);
            MediaFormat sourceFormat = videoExtractor.getTrackFormat(videoTrack);
            int width = sourceFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = sourceFormat.getInteger(MediaFormat.KEY_HEIGHT);
            int sourceBitRate = sourceFormat.containsKey(MediaFormat.KEY_BIT_RATE) ? sourceFormat.getInteger(MediaFormat.KEY_BIT_RATE) : 0;
            int bitRate = sourceBitRate > 0 ? Math.min(sourceBitRate / 2, MAX_BIT_RATE) : MAX_BIT_RATE;

            MediaFormat outputFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
            encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoderSurface = encoder.createInputSurface();
            encoder.start();

            // The decoder draws each frame straight onto the encoder's input surface.
            decoder = MediaCodec.createDecoderByType(sourceFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(sourceFormat, encoderSurface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            if (sourceFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(sourceFormat.getInteger(MediaFormat.KEY_ROTATION));
            }
            audioExtractor.setDataSource(context, uri, null);
            int audioTrack = findTrack(audioExtractor, "audio/");
            int muxerAudioTrack = -1;
            if (audioTrack >= 0) {
                audioExtractor.selectTrack(audioTrack);
                muxerAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            }

            transcodeVideo(videoExtractor, decoder, encoder, muxer);
            if (muxerAudioTrack >= 0) {
                copyAudio(audioExtractor, muxer, muxerAudioTrack);
            }
            muxer.stop();
            done = true;
            return output.getPath();
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (encoderSurface != null) {
                encoderSurface.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                    // A muxer that never started cannot be stopped; releasing it is enough.
                }
            }
            if (!done) {
                output.delete();
            }
        }
    }

    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Feeds the source samples to the decoder, lets it render into the encoder and writes what the
     * encoder gives out. The muxer is started once the encoder's output format is known.
     */
    private static void transcodeVideo(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer) throws IOException {
        MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decoderDone = false;
        boolean encoderDone = false;
        int muxerTrack = -1;
        while (!encoderDone) {
            if (!inputDone) {
                int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (inIndex >= 0) {
                    ByteBuffer inBuffer = decoder.getInputBuffer(inIndex);
                    int size = extractor.readSampleData(inBuffer, 0);
                    if (size < 0) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int outIndex = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US);
                if (outIndex >= 0) {
                    decoder.releaseOutputBuffer(outIndex, decoderInfo.size > 0);
                    if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoder.signalEndOfInputStream();
                        decoderDone = true;
                    }
                }
            }
            int encIndex = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US);
            if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (encIndex >= 0) {
                ByteBuffer encoded = encoder.getOutputBuffer(encIndex);
                if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Already part of the output format the muxer was given.
                    encoderInfo.size = 0;
                }
                if (encoderInfo.size > 0 && muxerTrack >= 0 && encoded != null) {
                    encoded.position(encoderInfo.offset);
                    encoded.limit(encoderInfo.offset + encoderInfo.size);
                    muxer.writeSampleData(muxerTrack, encoded, encoderInfo);
                }
                encoder.releaseOutputBuffer(encIndex, false);
                if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    encoderDone = true;
                }
            }
        }
        if (muxerTrack < 0) {
            throw new IOException("The encoder gave no video");
        }
    }

    private static void copyAudio(MediaExtractor extractor, MediaMuxer muxer, int muxerTrack) {
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                break;
            }
            int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            info.set(0, size, extractor.getSampleTime(), flags);
            muxer.writeSampleData(muxerTrack, buffer, info);
            extractor.advance();
        }
    }
}
