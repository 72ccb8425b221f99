// Stand-in for the archiver library's zip object: the unzipping (password zips included) is zip4j's.
// UnZip works after the current message and then raises <name>_ZipResult(code, error message).
package b4a.flm.archiverplus;

import anywheresoftware.b4a.BA;

import net.lingala.zip4j.ZipFile;

public class ArchiverPlusZip {
    private static final int RESULT_OK = 0, RESULT_RUNNING = 1, RESULT_ERROR = 2;
    private char[] password;
    private int resultCode = RESULT_OK;

    /** The password of the zips unzipped from now on. */
    public void DecryptZipWithString(String password) {
        this.password = password == null || password.length() == 0 ? null : password.toCharArray();
    }

    /** Extracts every entry of the zip into destDir. getZipResultCode is 1 until it is done. */
    public void UnZip(BA ba, String zipPath, String destDir, String eventName) {
        resultCode = RESULT_RUNNING;
        char[] pw = password;
        String event = eventName.toLowerCase(BA.cul) + "_zipresult";
        BA.handler.post(() -> {
            String error = "";
            try (ZipFile zip = new ZipFile(zipPath, pw)) {
                zip.extractAll(destDir);
                resultCode = RESULT_OK;
            } catch (Exception e) {
                resultCode = RESULT_ERROR;
                error = String.valueOf(e.getMessage());
            }
            ba.raiseEvent2(this, true, event, false, resultCode, error);
        });
    }

    public int getZipResultCode() {
        return resultCode;
    }
}
