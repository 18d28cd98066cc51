// Stand-in for the Play Core "hsdp" service stub; only its transaction code is read.
package hpoa;

public final class HpoaServiceStub {
    public static int code = 0;
}
