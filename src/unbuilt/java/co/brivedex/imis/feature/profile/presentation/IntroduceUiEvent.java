package co.brivedex.imis.feature.profile.presentation;

/**
 * Events sent to the introduce screen; each variant is a singleton with no fields.
 */
public interface IntroduceUiEvent {

    /**
     * Asks for the first load; every Load compares equal because it carries no data.
     */
    final class Load implements IntroduceUiEvent {
        public static final int $stable = 0;
        public static final Load INSTANCE = new Load();
        private Load() { }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any other Load counts as equal, since the class has no state.
            if (!(o instanceof Load)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals, since all instances are equal.
            return -568943304;
        }

        @Override
        public String toString() {
            return "Load";
        }
    }

    /**
     * Asks for the next page; like Load, it carries no data.
     */
    final class LoadMore implements IntroduceUiEvent {
        public static final int $stable = 0;
        public static final LoadMore INSTANCE = new LoadMore();
        private LoadMore() { }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadMore)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals, since all instances are equal.
            return -1967525715;
        }

        @Override
        public String toString() {
            return "LoadMore";
        }
    }
}
