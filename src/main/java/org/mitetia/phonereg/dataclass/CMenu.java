// 主選單項目（排序畫面用），以 Gson 存成 JSON。
package org.mitetia.phonereg.dataclass;

/**
 * One main-menu row: position, flag, hospital ID, drawable resource ID and title.
 */
public class CMenu {
    private int m_position;
    private String m_flag;
    private String m_id;
    private int m_image;
    private String m_name;

    public void setM_position(int m_position) {
        this.m_position = m_position;
    }

    public void setM_flag(String m_flag) {
        this.m_flag = m_flag;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public int getM_image() {
        return m_image;
    }

    public void setM_image(int m_image) {
        this.m_image = m_image;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }
}
