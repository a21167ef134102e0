// Working replacement (stubs/): a phone contact (name, phone) with a selection flag.
package stark.common.basic.bean;

public class ContactInfo {
    private String name;
    private String phone;
    private boolean selected;

    public ContactInfo() { }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
