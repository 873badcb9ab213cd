package pdf417;

/**
 * Interface implemented by the data-mode encoders.
 */
public interface Pdf417Encoder {
    /**
     * UppercaseTextEncoder, for example, advances context.position and appends to
     * context.codewords.
     */
    void encode(EncoderContext context);
}
