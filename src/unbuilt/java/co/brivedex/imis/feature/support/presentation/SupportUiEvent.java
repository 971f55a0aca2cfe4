package co.brivedex.imis.feature.support.presentation;

/**
 * Events sent from the support screen. Each event is a stateless singleton, so equality holds for
 * any instance of the same class and the hash code is a fixed constant.
 */
public interface SupportUiEvent {
    final class Load implements SupportUiEvent {
        public static final int $stable = 0;

        public static final SupportUiEvent.Load INSTANCE = new SupportUiEvent.Load();

        private Load() {
        }

        @Override
        public boolean equals(Object other) {
            // Only the single INSTANCE exists, so the type check below returns the same answer as
            // the identity check.
            if (this == other) {
                return true;
            }
            if (!(other instanceof SupportUiEvent.Load)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with equals, since every Load is equal to every other.
            return 1226256706;
        }

        @Override
        public java.lang.String toString() {
            return "Load";
        }
    }

    final class CallSupport implements SupportUiEvent {
        public static final int $stable = 0;

        public static final SupportUiEvent.CallSupport INSTANCE = new SupportUiEvent.CallSupport();

        private CallSupport() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SupportUiEvent.CallSupport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2068057013;
        }

        @Override
        public java.lang.String toString() {
            return "CallSupport";
        }
    }

    final class NavigateToFaqs implements SupportUiEvent {
        public static final int $stable = 0;

        public static final SupportUiEvent.NavigateToFaqs INSTANCE = new SupportUiEvent.NavigateToFaqs();

        private NavigateToFaqs() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SupportUiEvent.NavigateToFaqs)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2113132699;
        }

        @Override
        public java.lang.String toString() {
            return "NavigateToFaqs";
        }
    }

    final class NavigateToChat implements SupportUiEvent {
        public static final int $stable = 0;

        public static final SupportUiEvent.NavigateToChat INSTANCE = new SupportUiEvent.NavigateToChat();

        private NavigateToChat() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SupportUiEvent.NavigateToChat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2113215840;
        }

        @Override
        public java.lang.String toString() {
            return "NavigateToChat";
        }
    }
}
