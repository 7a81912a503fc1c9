/*
 * Turns pointer input on the map into camera moves and tap events: the GestureDetector base
 * recognises gestures and forwards them to the nested listener, which works on the same camera as
 * the outer class. A tap is unprojected into world coordinates and converted to hex coordinates
 * before being posted on the event bus. Pans and pinches change the camera directly, while
 * mouse-wheel scrolling is handled by the outer class. Both zoom paths clamp to the same range.
 */
package de.taltavik.feudaltactics.frontend.input;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.TapInputEvent;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;

import javax.inject.Inject;

/**
 * Input on the map view: a tap posts a {@link TapInputEvent} for the hexagon under it, dragging pans the
 * camera, pinching and scrolling zoom it.
 */
public class CombinedInputProcessor extends GestureDetector {

    /**
     * Bounds of camera.zoom for both pinch and scroll; a smaller zoom shows the map closer.
     */
    private static final float MIN_ZOOM = 0.02F;
    private static final float MAX_ZOOM = 2F;

    private final OrthographicCamera camera;

    @Inject
    public CombinedInputProcessor(EventBus eventBus, OrthographicCamera camera) {
        super(new MapGestureListener(eventBus, camera));
        this.camera = camera;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Each scroll step scales zoom by 10 percent: from 1.0, amountY 1 gives 1.1 and -1 gives
        // 0.9, then the clamp keeps it within 0.02 to 2.
        camera.zoom = MathUtils.clamp(camera.zoom * (1 + amountY * 0.1F), MIN_ZOOM, MAX_ZOOM);
        return true;
    }

    private static class MapGestureListener extends GestureAdapter {

        private final EventBus eventBus;
        private final OrthographicCamera camera;
        /**
         * Zoom when the current pinch began; 0 means no pinch is in progress.
         */
        private float zoomAtPinchStart;

        MapGestureListener(EventBus eventBus, OrthographicCamera camera) {
            this.eventBus = eventBus;
            this.camera = camera;
        }

        @Override
        public boolean tap(float x, float y, int count, int button) {
            Vector3 world = camera.unproject(new Vector3(x, y, 0));
            int[] hex = HexMapHelper.worldToHex(world.x, world.y);
            // The first and second hex coordinates travel as the x and y of a float Vector2.
            eventBus.post(new TapInputEvent(new Vector2(hex[0], hex[1])));
            return true;
        }

        @Override
        public boolean pan(float x, float y, float deltaX, float deltaY) {
            // Deltas are in screen pixels, so they are scaled by zoom to move the world by the
            // same distance on screen; x is negated so the map follows the finger, and y is not
            // because screen y grows downward while world y grows upward.
            camera.translate(-deltaX * camera.zoom, deltaY * camera.zoom);
            return true;
        }

        @Override
        public boolean zoom(float initialDistance, float distance) {
            if (zoomAtPinchStart == 0) {
                zoomAtPinchStart = camera.zoom;
            }
            // Zoom is relative to the pinch start, not compounded per event: fingers moving from
            // 200 to 400 pixels apart with start zoom 1 give 0.5, zooming in.
            camera.zoom = MathUtils.clamp(zoomAtPinchStart * initialDistance / distance, MIN_ZOOM, MAX_ZOOM);
            return true;
        }

        @Override
        public void pinchStop() {
            // Clearing the start makes the next pinch record the zoom it begins with.
            zoomAtPinchStart = 0;
        }
    }
}
