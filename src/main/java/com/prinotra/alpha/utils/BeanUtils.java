/*
 * Helpers for deep-copying an object through Java serialization and for building a fixed list of
 * three project-list label entries.
 */
package com.prinotra.alpha.utils;

import com.prinotra.alpha.module.project.model.ProjectListScreenBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public abstract class BeanUtils {

    /**
     * Deep copy made by writing src into an in-memory ObjectOutputStream and reading it back, so
     * src and everything it references must be Serializable; any failure, such as
     * NotSerializableException or ClassNotFoundException, is rethrown wrapped in RuntimeException.
     * Null input returns null before any stream is opened, and callers cast the Object result.
     */
    public static Object cloneTo(Object src) throws RuntimeException {
        if(src == null) return null;
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            // Flushes buffered block data into byteOut before its bytes are taken; without it the
            // reader could hit the end of the stream early.
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            return in.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            // A close failure is also rethrown, and a throw from finally replaces an exception or
            // return value already underway.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Returns a new list of three label entries with field ids 12, 7 and 9, in that order; the
     * first is marked through the isSelect field and the other two are set unselected through
     * setIsSelected.
     */
    public static ArrayList<ProjectListScreenBean.LabelDto> buildData(){
        ArrayList<ProjectListScreenBean.LabelDto> list =new ArrayList<>();
        ProjectListScreenBean.LabelDto labelDto = new ProjectListScreenBean.LabelDto();
        labelDto.setCustomFieldId("12");
        labelDto.setCustomFieldKey("matterDynamicContent");
        labelDto.setCustomFieldValue("最新动态");
        labelDto.setShowType("1");
        labelDto.setFieldCategory("0");
        labelDto.setCustomFieldType("matterSearchElementVO.[string,string,date]");
        labelDto.setCustomFieldName("matterSearchElementVO.matterDynamicContent.[content,taskName,actionTime]");
        labelDto.isSelect=true;
        labelDto.setRequired(false);
        list.add(labelDto);
        ProjectListScreenBean.LabelDto labelDto1 = new ProjectListScreenBean.LabelDto();
        labelDto1.setCustomFieldId("7");
        labelDto1.setCustomFieldKey("task");
        labelDto1.setCustomFieldValue("任务");
        labelDto1.setShowType("1");
        labelDto1.setFieldCategory("0");
        labelDto1.setCustomFieldType("matterSearchElementVO.integer,matterSearchElementVO.integer");
        labelDto1.setCustomFieldName("matterSearchElementVO.unfinishedTaskCount,matterSearchElementVO.allTaskCount");
        labelDto1.setIsSelected(false);
        labelDto1.setRequired(false);
        list.add(labelDto1);
        ProjectListScreenBean.LabelDto labelDto2 = new ProjectListScreenBean.LabelDto();
        labelDto2.setCustomFieldId("9");
        labelDto2.setCustomFieldKey("totalTiming");
        labelDto2.setCustomFieldValue("累计计时");
        labelDto2.setShowType("1");
        labelDto2.setFieldCategory("0");
        labelDto2.setCustomFieldType("matterSearchElementVO.integer");
        labelDto2.setCustomFieldName("matterSearchElementVO.totalTiming");
        labelDto2.setIsSelected(false);
        labelDto2.setRequired(false);
        list.add(labelDto2);
        return list;
    }
}
