package com.prinotra.alpha.entity.event;

/**
 * 资料库文件夹有变化(EventBus), 收到后重新搜索
 */
public class SeaFolderEvent {
}
