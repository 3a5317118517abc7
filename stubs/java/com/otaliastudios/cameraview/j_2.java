// Stand-in for CameraView's VideoResult (obfuscated j_2): the recorded file (a()); a_2 is its Stub.
package com.otaliastudios.cameraview;

import java.io.File;

public class j_2 {
    private final File file;

    j_2(File file) {
        this.file = file;
    }

    public File a() {
        return file;
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
