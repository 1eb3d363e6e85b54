/*
 * Tests the Transfer classes, each of which binds one bean property, looked up by name on a bean
 * class, to a Swing component, model or button group. copyUp reads the property through its getter
 * and puts the value into the component, and copyDown reads the component and writes the value
 * back through the setter. The nested Bean has a property of each type needed, plus accessors that
 * throw, so the tests also cover the accessor checks made at construction and how accessor
 * exceptions reach the caller.
 */
package oracle.bm.dialog.transfer;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.*;
import javax.swing.*;

import oracle.bm.util.ui.HackFixComboBox;
import org.junit.Test;

public class TransferTest
{
    /**
     * Property names are given without the get or set prefix, so "Text" binds getText and setText.
     */
    public static class Bean
    {
        public String text, choice, radio;
        public Boolean on;
        public Integer level;
        public ComboBoxModel combo;
        public ListModel items;
        public ListSelectionModel sel;
        public Vector vec;
        /**
         * Backs getProp and setProp, which take a key besides the value.
         */
        public Map keyed = new HashMap();
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getChoice() { return choice; }
        public void setChoice(String v) { choice = v; }
        public String getRadio() { return radio; }
        public void setRadio(String v) { radio = v; }
        public Boolean getOn() { return on; }
        public void setOn(Boolean v) { on = v; }
        public Integer getLevel() { return level; }
        public void setLevel(Integer v) { level = v; }
        public ComboBoxModel getCombo() { return combo; }
        public void setCombo(ComboBoxModel v) { combo = v; }
        public ListModel getItems() { return items; }
        public void setItems(ListModel v) { items = v; }
        public ListSelectionModel getSel() { return sel; }
        public void setSel(ListSelectionModel v) { sel = v; }
        public Vector getVec() { return vec; }
        public void setVec(Vector v) { vec = v; }
        public Object getProp(String k) { return keyed.get(k); }
        public void setProp(String k, Object v) { keyed.put(k, v); }
        /**
         * Bad throws a checked exception from its getter and an unchecked one from its setter,
         * Broken's getter throws an Error, and ReadOnly has no setter.
         */
        public String getBad() throws IOException { throw new IOException("get"); }
        public void setBad(String v) { throw new IllegalArgumentException("set"); }
        public String getBroken() { throw new Error(); }
        public void setBroken(String v) {}
        public String getReadOnly() { return text; }
    }

    @Test
    public void copiesEachKindOfPropertyUpAndDown() throws Exception
    {
        Bean b = new Bean();
        JTextField field = new JTextField();
        // A transfer is built once for a property and a component, and copyUp and copyDown then
        // take the bean instance to read or write.
        Transfer t = new TextComponentTransfer(Bean.class, "Text", field);
        b.text = "up";
        t.copyUp(b);
        assertEquals("up", field.getText());
        field.setText("down");
        t.copyDown(b);
        assertEquals("down", b.text);

        JToggleButton toggle = new JToggleButton();
        t = new ToggleButtonTransfer(Bean.class, "On", toggle);
        b.on = Boolean.TRUE;
        t.copyUp(b);
        assertTrue(toggle.isSelected());
        toggle.setSelected(false);
        t.copyDown(b);
        assertEquals(Boolean.FALSE, b.on);

        JSlider slider = new JSlider(0, 100, 0);
        t = new SliderTransfer(Bean.class, "Level", slider);
        b.level = 40;
        t.copyUp(b);
        assertEquals(40, slider.getValue());
        slider.setValue(70);
        t.copyDown(b);
        assertEquals(Integer.valueOf(70), b.level);

        JComboBox strings = new JComboBox(new String[] {"a", "b"});
        t = new ComboBoxStringTransfer(Bean.class, "Choice", strings);
        b.choice = "b";
        t.copyUp(b);
        assertEquals("b", strings.getSelectedItem());
        strings.setSelectedItem("a");
        t.copyDown(b);
        assertEquals("a", b.choice);

        // Model transfers share the bean's model with the component.
        HackFixComboBox box = new HackFixComboBox();
        t = new ComboBoxTransfer(Bean.class, "Combo", box);
        b.combo = new DefaultComboBoxModel();
        t.copyUp(b);
        assertSame(b.combo, box.getModel());
        // The bean field is cleared before copyDown, so the model found there afterwards can only
        // have come from the component.
        b.combo = null;
        t.copyDown(b);
        assertSame(box.getModel(), b.combo);

        JList list = new JList();
        t = new ListTransfer(Bean.class, "Items", list);
        b.items = new DefaultListModel();
        t.copyUp(b);
        assertSame(b.items, list.getModel());
        b.items = null;
        t.copyDown(b);
        assertSame(list.getModel(), b.items);

        t = new ListSelectionTransfer(Bean.class, "Sel", list);
        b.sel = new DefaultListSelectionModel();
        t.copyUp(b);
        assertSame(b.sel, list.getSelectionModel());
        b.sel = null;
        t.copyDown(b);
        assertSame(list.getSelectionModel(), b.sel);

        // Unlike the model transfers, this one copies elements: copyUp fills the list's model from
        // the vector, and copyDown sets a vector holding the same elements.
        t = new ListVectorTransfer(Bean.class, "Vec", list);
        b.vec = new Vector(Arrays.asList("x", "y"));
        t.copyUp(b);
        assertEquals("y", list.getModel().getElementAt(1));
        b.vec = null;
        t.copyDown(b);
        assertEquals(Arrays.asList("x", "y"), b.vec);

        JRadioButton r1 = new JRadioButton(), r2 = new JRadioButton();
        r1.setName("r1");
        r2.setName("r2");
        ButtonGroup group = new ButtonGroup();
        group.add(r1);
        group.add(r2);
        // Buttons are matched to the property by name: "r2" selects the button named r2, and
        // copyDown stores the name of the selected button.
        t = new ButtonGroupTransfer(Bean.class, "Radio", group);
        b.radio = "r2";
        t.copyUp(b);
        assertTrue(r2.isSelected());
        r1.setSelected(true);
        t.copyDown(b);
        assertEquals("r1", b.radio);

        final JTextField keyField = new JTextField();
        // The extra argument, here the key "k", is passed to getProp and setProp along with the
        // declared Object type, and the anonymous subclass supplies the component side through
        // invokeGet and invokeSet.
        t = new TwoParamReflectTransfer(Bean.class, "Prop", Object.class, "k")
        {
            public void copyUp(Object o) throws Exception { keyField.setText((String) invokeGet(o)); }
            public void copyDown(Object o) throws Exception { invokeSet(o, keyField.getText()); }
            public boolean validate() { return true; }
        };
        b.keyed.put("k", "kv");
        t.copyUp(b);
        assertEquals("kv", keyField.getText());
        keyField.setText("nv");
        t.copyDown(b);
        assertEquals("nv", b.keyed.get("k"));
    }

    @Test(expected = NoSuchMethodException.class)
    public void readOnlyPropertyFailsAtConstruction() throws Exception
    {
        // Construction looks up both accessors, so a property without a setter fails with
        // NoSuchMethodException before any copy.
        new TextComponentTransfer(Bean.class, "ReadOnly", new JTextField());
    }

    @Test
    public void accessorExceptionsReachTheCallerUnwrapped() throws Exception
    {
        // Accessor exceptions arrive as thrown, not wrapped in InvocationTargetException, with
        // their messages intact.
        Transfer t = new TextComponentTransfer(Bean.class, "Bad", new JTextField());
        try { t.copyUp(new Bean()); fail(); } catch (IOException e) { assertEquals("get", e.getMessage()); }
        try { t.copyDown(new Bean()); fail(); } catch (IllegalArgumentException e) { assertEquals("set", e.getMessage()); }
        // An Error thrown by the getter becomes IllegalStateException.
        t = new TextComponentTransfer(Bean.class, "Broken", new JTextField());
        try { t.copyUp(new Bean()); fail(); } catch (IllegalStateException e) { }
    }
}
