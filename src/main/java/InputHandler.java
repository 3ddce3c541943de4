import com.paragon.GDI.Label;

/**
 * The amount typed on the keypad: digits, '*' the decimal point (once), '#' the sign and Delete the
 * last character. Every change is shown in the field and, with a view, recalculated.
 */
public final class InputHandler {

    static final int DELETE = 127;
    private StringBuffer text = new StringBuffer();
    private Label field;
    private ConverterView view;

    public InputHandler(Label field, ConverterView view) {
        this.field = field;
        this.view = view;
    }

    /** Returns whether the key edited the amount. */
    public final boolean keyPressed(int key) {
        String s = text.toString();
        if(key >= '0' && key <= '9') {
            text.append((char) key);
        }
        else if(key == '*' && s.indexOf('.') < 0) {
            text.append('.');
        }
        else if(key == '#') {
            if(s.startsWith("-")) {
                text.deleteCharAt(0);
            }
            else {
                text.insert(0, '-');
            }
        }
        else if(key == DELETE && s.length() > 0) {
            text.setLength(s.length() - 1);
        }
        else {
            return false;
        }
        field.setText(text.toString());
        if(view != null) {
            view.recalculate();
        }
        return true;
    }

    /** Takes the field's text as the amount. */
    public final void update(Label field) {
        text = new StringBuffer(field.getText());
    }
}
