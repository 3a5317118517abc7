// Stand-in for the stark framework's WorkPathUtil: new private work file paths.
package stark.common.basic.utils;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        return FileUtil.generateFilePath("/work", ".jpg");
    }

    public static String generatePngFilePath() {
        return FileUtil.generateFilePath("/work", ".png");
    }

    public static String generateVideoFilePath(String name) {
        return FileUtil.generateFilePath("/work", ".mp4");
    }
}
