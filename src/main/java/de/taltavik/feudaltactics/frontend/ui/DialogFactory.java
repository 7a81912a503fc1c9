package de.taltavik.feudaltactics.frontend.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Makes the dialogs of the game.
 */
public class DialogFactory {

    /**
     * The skin is shared by every dialog this factory builds.
     */
    private final Skin skin;

    @Inject
    public DialogFactory(Skin skin) {
        this.skin = skin;
    }

    /**
     * A dialog that asks the question and runs the action if the answer is yes.
     */
    public Dialog createConfirmDialog(String question, Runnable onConfirm) {
        Dialog dialog = createDialog(question, confirmed -> {
            // The cast holds only because the Yes and No buttons below pass Boolean objects as
            // their result.
            if ((Boolean) confirmed) {
                onConfirm.run();
            }
        });
        dialog.button("Yes", true);
        dialog.button("No", false);
        return dialog;
    }

    /**
     * A dialog that tells something and runs the action when it is closed.
     */
    public Dialog createInformationDialog(String text, Runnable onClose) {
        // The OK button passes no result object; the handler ignores it and runs the action for
        // any button.
        Dialog dialog = createDialog(text, object -> onClose.run());
        dialog.button("OK");
        return dialog;
    }

    private Dialog createDialog(String text, Consumer<Object> resultHandler) {
        Dialog dialog = new Dialog("", skin) {
            @Override
            protected void result(Object object) {
                resultHandler.accept(object);
            }

            /**
             * Goes at once, so that no dialog stays behind on a stage that is left.
             */
            @Override
            public void hide() {
                // A null action hides the dialog without a fade, so it is removed from its stage
                // at once.
                hide(null);
            }
        };
        Label label = new Label(text, skin);
        label.setWrap(true);
        // A wrapping label needs a fixed cell width to lay out its lines, so 360 is set here.
        dialog.getContentTable().add(label).width(360).pad(15);
        dialog.getButtonTable().defaults().width(100).pad(5);
        return dialog;
    }
}
