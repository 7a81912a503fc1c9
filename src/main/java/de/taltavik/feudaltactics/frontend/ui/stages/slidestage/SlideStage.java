/*
 * Pages through a list of slides in one vertically scrolling pane, with two buttons below that
 * step the index down or up. A step past either end leaves the shown slide as it is and runs the
 * finish callback, so the caller decides what leaving means. reset goes back to the first slide.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;

import de.taltavik.feudaltactics.frontend.ui.stages.ResizableResettableStage;
import de.taltavik.feudaltactics.menu.common.ui.ExceptionLoggingChangeListener;

import java.util.List;

/**
 * Shows slides one at a time, with buttons to the previous and the next one; "Back" on the first slide and
 * "Finish" on the last leave the stage.
 */
public class SlideStage extends ResizableResettableStage {

    private final List<? extends Slide> slides;
    private final Runnable finishedCallback;
    private final ScrollPane scrollPane;
    private final TextButton backButton;
    private final TextButton nextButton;
    /**
     * Index of the shown slide. It changes only when showSlide gets an index inside the list.
     */
    private int currentSlide;

    public SlideStage(Viewport viewport, List<? extends Slide> slides, Runnable finishedCallback, Skin skin) {
        super(viewport);
        this.slides = slides;
        this.finishedCallback = finishedCallback;
        scrollPane = new ScrollPane(null, skin);
        scrollPane.setFadeScrollBars(false);
        // Horizontal scrolling is off and vertical scrolling is on, so a slide's wrapped labels
        // take the pane's width and long text scrolls down.
        scrollPane.setScrollingDisabled(true, false);
        backButton = new TextButton("", skin);
        backButton.addListener(new ExceptionLoggingChangeListener(() -> showSlide(currentSlide - 1)));
        nextButton = new TextButton("", skin);
        nextButton.addListener(new ExceptionLoggingChangeListener(() -> showSlide(currentSlide + 1)));
        Table rootTable = new Table();
        rootTable.setFillParent(true);
        // colspan 2 makes the pane span both button columns of the row below.
        rootTable.add(scrollPane).colspan(2).expand().fill().pad(20).row();
        rootTable.add(backButton).width(200).pad(10);
        rootTable.add(nextButton).width(200).pad(10);
        addActor(rootTable);
        // If the slide list is empty, this first call already runs the finish callback, during
        // construction.
        showSlide(0);
    }

    private void showSlide(int index) {
        // With three slides, Next on index 2 asks for 3 and Back on index 0 asks for -1. Both run
        // the callback and return without changing currentSlide.
        if (index < 0 || index >= slides.size()) {
            finishedCallback.run();
            return;
        }
        currentSlide = index;
        scrollPane.setActor(slides.get(index).getTable());
        // Each slide opens scrolled to the top, even if it was scrolled down when it was last
        // shown.
        scrollPane.setScrollY(0);
        backButton.setText(index == 0 ? "Back" : "Previous");
        nextButton.setText(index == slides.size() - 1 ? "Finish" : "Next");
    }

    @Override
    public void updateOnResize(int width, int height) {
        // the table fills the stage and lays itself out
    }

    @Override
    public void reset() {
        showSlide(0);
    }
}
