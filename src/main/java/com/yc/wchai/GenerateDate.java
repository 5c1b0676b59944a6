/*
 * An immutable record of one generated image: its id, prompt text, drawing style and saved file
 * path, with a toString for logging.
 */
package com.yc.wchai;

public final class GenerateDate {
    /**
     * The other three fields share their names with the content, drawStyle and imgPath columns
     * that ImageGenerateCallback writes to generateTable.
     */
    public final int id;
    public final String content; // 生成图片区域提示词
    public final int drawStyle; // 生成图片的风格
    public final String imgPath; // 生成图片在磁盘保存路径

    public GenerateDate(int id, String content, int drawStyle, String imgPath) {
        this.id = id;
        this.content = content;
        this.drawStyle = drawStyle;
        this.imgPath = imgPath;
    }

    @Override
    public final String toString() {
        return "GenerateDate{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", drawStyle=" + drawStyle +
                ", imgPath='" + imgPath + '\'' +
                '}';
    };
}
