package com.yc.nadalsdk.bean;

/**
 * instruction takes one of the INSTRUCTION_* values; any other value is reserved.
 */
public class CameraControl {
    /**
     * 30010 指令类型，2 字节，取值如下
     * ------ 1 打开相机
     * ------ 2 拍照
     * ------ 3 关闭相机
     * ------ 其余预留
     *
     * 拍照指令返回照片存放地址，有以下两种响应方式：支持任一方式即可
     * 1、设备端内存沙盒路径
     *      版本！=0，类型=8(“VERSION : 0”)，类型=字符串，最大长度 256
     * 3、服务器获取地址，暂无
     *
     * 其它指令统一回复如下：
     * 1、上述版本！=0，类型 =8 的路径当所有操作功能正常情况下，不返回该内容，所有操作功能异常的情况下返回该内容。
     * 该内容解析方式同返回照片存放地址的解析方式。
     * 2、需下发一个全零的 2 字节长度的值，即 version=0，type=0
     *
     * */
    /**
     * 指令类型：打开相机2拍照，关闭相机
     * <p>
     * 1 打开相机
     * 2 拍照
     * 3 关闭相机
     * 其余预留
     */
    public static final int INSTRUCTION_OPEN_CAMERA = 1;
    public static final int INSTRUCTION_PHOTOGRAPH = 2;
    public static final int INSTRUCTION_CLOSE_CAMERA = 3;
    private int instruction;

    public int getInstruction() {
        return instruction;
    }

    public void setInstruction(int instruction) {
        this.instruction = instruction;
    }
}
