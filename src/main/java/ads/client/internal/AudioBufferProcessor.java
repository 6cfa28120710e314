package ads.client.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Processes audio passed in and out as byte buffers.
 */
public interface AudioBufferProcessor {

  /**
   * An empty direct buffer in native byte order.
   */
  ByteBuffer DEFAULT_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  boolean isActive();

  AudioFormat configure(final AudioFormat inputFormat) throws UnhandledFormatException;

  void flush();

  void reset();

  void queueEndOfStream();

  boolean isEnded();

  ByteBuffer getOutput();

  void queueInput(final ByteBuffer inputBuffer);
}
