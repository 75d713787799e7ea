package app.qr;

/**
 * Bit values are not in declaration order, so FOR_BITS maps back: index 3 gives Q.
 */
public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    private final int bits;
    // Indexed by the two-bit value of each level
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    private ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

}
