/* Stand-in for Luban (top.zibin:Luban, not served here): names the compressed file. */
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
