/*
 * Serves two roles: as an EncoderConfigurator it fills a registry with one encoder per model
 * class, and as a Transform it returns its byte-array input unchanged. configure never reads mode,
 * so every instance registers the same 200 class-to-encoder pairs. Two shared instances exist:
 * byteArrayMapper, built with mode 1 when the class loads, and instance, built with mode 0 by the
 * first ensureInstance call. Each registration pairs a Class with its encoder's INSTANCE, so one
 * encoder object serves every value of that type.
 */
package app.support;

import encoderconfig.EncoderConfigurator;
import encoderconfig.EncoderRegistry;
import transforms.Transform;

public final class ProtobufConfigurator
implements EncoderConfigurator,
Transform {
    /**
     * Within this class only ensureInstance assigns it, so it stays null until that method has run
     * at least once.
     */
    public static ProtobufConfigurator instance;
    /**
     * Created in the static block, so unlike instance it exists as soon as the class is
     * initialized.
     */
    public static final ProtobufConfigurator byteArrayMapper;
    /**
     * Read only by apply. The values used in this class are 0 for instance and 1 for
     * byteArrayMapper, and apply also has a case for 2.
     */
    public final int mode;

    static {
        byteArrayMapper = new ProtobufConfigurator(1);
    }

    public ProtobufConfigurator(int mode) {
        this.mode = mode;
    }

    /**
     * The method is synchronized on the class, so concurrent first calls create a single mode-0
     * object. Later calls find the field set and do nothing. It returns nothing, so callers read
     * the field after calling it.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ProtobufConfigurator(0);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Every mode takes the same path: cast to byte[] and return the same reference. A null
        // input comes back as null, and an input that is not a byte array throws
        // ClassCastException.
        switch (this.mode) {
            case 2: {
                return (byte[])object;
            }
            default: {
                return (byte[])object;
            }
        }
    }

    /**
     * Only records pairs and encodes nothing itself. Encoding any of these types through the
     * registry depends on this call having run first.
     */
    @Override
    public final void configure(EncoderRegistry registry) {
        // Four of ConfigBundle's field types also get their own entries: SessionData on the next
        // line, and UploadData, NetworkData and DeviceData further down.
        registry.registerEncoder(ConfigBundle.class, ConfigBundleEncoder.INSTANCE);
        registry.registerEncoder(SessionData.class, SessionDataEncoder.INSTANCE);
        registry.registerEncoder(Preconditions.class, PreconditionsEncoder.INSTANCE);
        // From here on most pairs follow the pattern XRecord to XRecordEncoder. Several do not, so
        // check the pairing on each line rather than inferring the encoder from the class name.
        registry.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.registerEncoder(AshRecord.class, AshRecordEncoder.INSTANCE);
        registry.registerEncoder(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.registerEncoder(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        registry.registerEncoder(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        registry.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.registerEncoder(FirRecord.class, FirRecordEncoder.INSTANCE);
        registry.registerEncoder(HawthornRecord.class, HawthornRecordEncoder.INSTANCE);
        registry.registerEncoder(HemlockRecord.class, HemlockRecordEncoder.INSTANCE);
        registry.registerEncoder(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        registry.registerEncoder(ContextServices.class, ContextServicesEncoder.INSTANCE);
        registry.registerEncoder(JacarandaRecord.class, JacarandaRecordEncoder.INSTANCE);
        registry.registerEncoder(LarchRecord.class, LarchRecordEncoder.INSTANCE);
        registry.registerEncoder(LimeRecord.class, LimeRecordEncoder.INSTANCE);
        registry.registerEncoder(LocustRecord.class, LocustRecordEncoder.INSTANCE);
        registry.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.registerEncoder(PagerComposables.class, PagerComposablesEncoder.INSTANCE);
        registry.registerEncoder(UploadData.class, UploadDataEncoder.INSTANCE);
        registry.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.registerEncoder(NetworkData.class, NetworkDataEncoder.INSTANCE);
        registry.registerEncoder(OleanderRecord.class, OleanderRecordEncoder.INSTANCE);
        registry.registerEncoder(PalmRecord.class, PalmRecordEncoder.INSTANCE);
        registry.registerEncoder(PineRecord.class, PineRecordEncoder.INSTANCE);
        registry.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.registerEncoder(RedwoodRecord.class, RedwoodRecordEncoder.INSTANCE);
        registry.registerEncoder(RosewoodRecord.class, RosewoodRecordEncoder.INSTANCE);
        registry.registerEncoder(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
        registry.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.registerEncoder(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
        registry.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.registerEncoder(WisteriaRecord.class, WisteriaRecordEncoder.INSTANCE);
        registry.registerEncoder(YewRecord.class, YewRecordEncoder.INSTANCE);
        registry.registerEncoder(AcaciaRecord.class, AcaciaRecordEncoder.INSTANCE);
        registry.registerEncoder(BeechRecord.class, BeechRecordEncoder.INSTANCE);
        registry.registerEncoder(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        registry.registerEncoder(EucalyptusRecord.class, EucalyptusRecordEncoder.INSTANCE);
        registry.registerEncoder(MulberryRecord.class, MulberryRecordEncoder.INSTANCE);
        // StubEncoder.encode throws the error from EncoderErrors.forValue for every value, so any
        // attempt to encode a MahoganyRecord through this registry fails.
        registry.registerEncoder(MahoganyRecord.class, StubEncoder.INSTANCE);
        registry.registerEncoder(MangroveRecord.class, MangroveRecordEncoder.INSTANCE);
        // MedlarRecord is encoded by ChainEncoder1B and not by an encoder named after it.
        // BuntingRecord, GrouseRecord, HeronRecord, HornbillRecord, JackdawRecord and SharkRecord
        // are likewise paired with ChainEncoder classes further down.
        registry.registerEncoder(MedlarRecord.class, ChainEncoder1B.INSTANCE);
        registry.registerEncoder(TeakRecord.class, TeakRecordEncoder.INSTANCE);
        registry.registerEncoder(ImageRequestFallback.class, ImageRequestFallbackEncoder.INSTANCE);
        registry.registerEncoder(BanyanRecord.class, BanyanRecordEncoder.INSTANCE);
        registry.registerEncoder(BaobabRecord.class, BaobabRecordEncoder.INSTANCE);
        registry.registerEncoder(ListIconHolder.class, ListIconHolderEncoder.INSTANCE);
        registry.registerEncoder(CatalpaRecord.class, CatalpaRecordEncoder.INSTANCE);
        // Bird-named records begin here and run until the stone-named block, with a few classes of
        // other names mixed in. Keeping a new entry inside its group makes the pair easier to
        // find.
        registry.registerEncoder(AlbatrossRecord.class, AlbatrossRecordEncoder.INSTANCE);
        registry.registerEncoder(BlackbirdRecord.class, BlackbirdRecordEncoder.INSTANCE);
        registry.registerEncoder(BluebirdRecord.class, BluebirdRecordEncoder.INSTANCE);
        registry.registerEncoder(BuntingRecord.class, ChainEncoder3B.INSTANCE);
        registry.registerEncoder(BuzzardRecord.class, BuzzardRecordEncoder.INSTANCE);
        // Keys need not end in Record. This class and several others below are paired with an
        // encoder named after the class plus Encoder.
        registry.registerEncoder(EntryPointAccessors.class, EntryPointAccessorsEncoder.INSTANCE);
        registry.registerEncoder(EdgeToEdgeStrategy.class, EdgeToEdgeStrategyEncoder.INSTANCE);
        // CanaryRecord, the datastore class on the next line and ArrowIcons are encoded by
        // DataCleaner, DataManager and RequestTimer. A change to any of those three classes
        // changes how these values are written.
        registry.registerEncoder(CanaryRecord.class, DataCleaner.INSTANCE);
        registry.registerEncoder(androidx.datastore.preferences.protobuf.i1_2.class, DataManager.INSTANCE);
        registry.registerEncoder(ArrowIcons.class, RequestTimer.INSTANCE);
        registry.registerEncoder(CondorRecord.class, CondorRecordEncoder.INSTANCE);
        registry.registerEncoder(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        registry.registerEncoder(StringResources.class, StringResourcesEncoder.INSTANCE);
        registry.registerEncoder(CrowRecord.class, CrowRecordEncoder.INSTANCE);
        registry.registerEncoder(CuckooRecord.class, CuckooRecordEncoder.INSTANCE);
        registry.registerEncoder(DoveRecord.class, DoveRecordEncoder.INSTANCE);
        registry.registerEncoder(EagleRecord.class, EagleRecordEncoder.INSTANCE);
        registry.registerEncoder(EgretRecord.class, EgretRecordEncoder.INSTANCE);
        registry.registerEncoder(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.registerEncoder(DeviceData.class, DeviceDataEncoder.INSTANCE);
        registry.registerEncoder(FinchRecord.class, FinchRecordEncoder.INSTANCE);
        registry.registerEncoder(TaskScheduler.class, TaskSchedulerEncoder.INSTANCE);
        registry.registerEncoder(FlamingoRecord.class, FlamingoRecordEncoder.INSTANCE);
        registry.registerEncoder(GannetRecord.class, GannetRecordEncoder.INSTANCE);
        registry.registerEncoder(AnalyticsContext.class, AnalyticsContextEncoder.INSTANCE);
        registry.registerEncoder(ConsentType.class, ConsentTypeEncoder.INSTANCE);
        registry.registerEncoder(GooseRecord.class, GooseRecordEncoder.INSTANCE);
        registry.registerEncoder(GrouseRecord.class, ChainEncoder3.INSTANCE);
        // GullRecord, and further down ValueLookup and AnchovyRecord, are encoded by
        // ConsentSettingsTask, ConsentSettings and ConsentSettingsManager. Edits to those classes
        // therefore reach these record types too.
        registry.registerEncoder(GullRecord.class, ConsentSettingsTask.INSTANCE);
        registry.registerEncoder(ScopeUpdateScope.class, ScopeUpdateScopeEncoder.INSTANCE);
        registry.registerEncoder(HawkRecord.class, HawkRecordEncoder.INSTANCE);
        registry.registerEncoder(HeronRecord.class, ChainEncoder12.INSTANCE);
        registry.registerEncoder(ValueLookup.class, ConsentSettings.INSTANCE);
        registry.registerEncoder(HornbillRecord.class, ChainEncoder2.INSTANCE);
        registry.registerEncoder(IbisRecord.class, IbisRecordEncoder.INSTANCE);
        registry.registerEncoder(JackdawRecord.class, ChainEncoder7.INSTANCE);
        registry.registerEncoder(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        registry.registerEncoder(KingfisherRecord.class, KingfisherRecordEncoder.INSTANCE);
        registry.registerEncoder(KiteRecord.class, KiteRecordEncoder.INSTANCE);
        registry.registerEncoder(LarkRecord.class, LarkRecordEncoder.INSTANCE);
        registry.registerEncoder(MagpieRecord.class, MagpieRecordEncoder.INSTANCE);
        registry.registerEncoder(MallardRecord.class, MallardRecordEncoder.INSTANCE);
        registry.registerEncoder(NightingaleRecord.class, NightingaleRecordEncoder.INSTANCE);
        registry.registerEncoder(OrioleRecord.class, OrioleRecordEncoder.INSTANCE);
        registry.registerEncoder(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
        registry.registerEncoder(OwlRecord.class, OwlRecordEncoder.INSTANCE);
        registry.registerEncoder(ParrotRecord.class, ParrotRecordEncoder.INSTANCE);
        registry.registerEncoder(PelicanRecord.class, PelicanRecordEncoder.INSTANCE);
        registry.registerEncoder(PenguinRecord.class, PenguinRecordEncoder.INSTANCE);
        registry.registerEncoder(PheasantRecord.class, PheasantRecordEncoder.INSTANCE);
        registry.registerEncoder(PigeonRecord.class, PigeonRecordEncoder.INSTANCE);
        registry.registerEncoder(BundleUtils.class, BundleUtilsEncoder.INSTANCE);
        registry.registerEncoder(PloverRecord.class, PloverRecordEncoder.INSTANCE);
        registry.registerEncoder(PuffinRecord.class, PuffinRecordEncoder.INSTANCE);
        registry.registerEncoder(QuailRecord.class, QuailRecordEncoder.INSTANCE);
        registry.registerEncoder(RedstartRecord.class, RedstartRecordEncoder.INSTANCE);
        registry.registerEncoder(RookRecord.class, RookRecordEncoder.INSTANCE);
        registry.registerEncoder(SandpiperRecord.class, SandpiperRecordEncoder.INSTANCE);
        registry.registerEncoder(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
        registry.registerEncoder(StarlingRecord.class, StarlingRecordEncoder.INSTANCE);
        registry.registerEncoder(StorkRecord.class, StorkRecordEncoder.INSTANCE);
        registry.registerEncoder(SwallowRecord.class, SwallowRecordEncoder.INSTANCE);
        registry.registerEncoder(SwanRecord.class, SwanRecordEncoder.INSTANCE);
        // SwiftRecord here and WarblerRecord below are encoded by the INSTANCE objects of
        // AppMeasurementHost and MeasurementService.
        registry.registerEncoder(SwiftRecord.class, AppMeasurementHost.INSTANCE);
        registry.registerEncoder(TernRecord.class, TernRecordEncoder.INSTANCE);
        registry.registerEncoder(ThrushRecord.class, ThrushRecordEncoder.INSTANCE);
        registry.registerEncoder(ToucanRecord.class, ToucanRecordEncoder.INSTANCE);
        registry.registerEncoder(VultureRecord.class, VultureRecordEncoder.INSTANCE);
        registry.registerEncoder(WarblerRecord.class, MeasurementService.INSTANCE);
        registry.registerEncoder(WeaverRecord.class, WeaverRecordEncoder.INSTANCE);
        registry.registerEncoder(WoodpeckerRecord.class, WoodpeckerRecordEncoder.INSTANCE);
        // Stone-named records begin here and run until the fish-named block, again with a few
        // other classes mixed in.
        registry.registerEncoder(AgateRecord.class, AgateRecordEncoder.INSTANCE);
        registry.registerEncoder(AlabasterRecord.class, AlabasterRecordEncoder.INSTANCE);
        registry.registerEncoder(BasaltRecord.class, BasaltRecordEncoder.INSTANCE);
        registry.registerEncoder(ComposeUiUtils.class, ComposeUiUtilsEncoder.INSTANCE);
        registry.registerEncoder(BerylRecord.class, BerylRecordEncoder.INSTANCE);
        registry.registerEncoder(CalciteRecord.class, CalciteRecordEncoder.INSTANCE);
        registry.registerEncoder(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.registerEncoder(CopperRecord.class, CopperRecordEncoder.INSTANCE);
        registry.registerEncoder(CinnabarRecord.class, CinnabarRecordEncoder.INSTANCE);
        registry.registerEncoder(DiamondRecord.class, DiamondRecordEncoder.INSTANCE);
        registry.registerEncoder(EmeraldRecord.class, EmeraldRecordEncoder.INSTANCE);
        registry.registerEncoder(FeldsparRecord.class, FeldsparRecordEncoder.INSTANCE);
        registry.registerEncoder(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.registerEncoder(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        registry.registerEncoder(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.registerEncoder(GraphiteRecord.class, GraphiteRecordEncoder.INSTANCE);
        registry.registerEncoder(GypsumRecord.class, GypsumRecordEncoder.INSTANCE);
        registry.registerEncoder(ChertRecord.class, ChertRecordEncoder.INSTANCE);
        registry.registerEncoder(ViewModelUtils.class, ViewModelUtilsEncoder.INSTANCE);
        registry.registerEncoder(JetRecord.class, JetRecordEncoder.INSTANCE);
        registry.registerEncoder(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
        registry.registerEncoder(MicaRecord.class, MicaRecordEncoder.INSTANCE);
        registry.registerEncoder(ObsidianRecord.class, ObsidianRecordEncoder.INSTANCE);
        registry.registerEncoder(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        registry.registerEncoder(OchreRecord.class, OchreRecordEncoder.INSTANCE);
        registry.registerEncoder(SessionTimer.class, SessionTimerEncoder.INSTANCE);
        registry.registerEncoder(StreamUtils.class, StreamUtilsEncoder.INSTANCE);
        registry.registerEncoder(PumiceRecord.class, PumiceRecordEncoder.INSTANCE);
        registry.registerEncoder(PyriteRecord.class, PyriteRecordEncoder.INSTANCE);
        registry.registerEncoder(ThreadHolder.class, ThreadHolderEncoder.INSTANCE);
        registry.registerEncoder(QuartzRecord.class, QuartzRecordEncoder.INSTANCE);
        registry.registerEncoder(RhyoliteRecord.class, RhyoliteRecordEncoder.INSTANCE);
        registry.registerEncoder(SapphireRecord.class, SapphireRecordEncoder.INSTANCE);
        registry.registerEncoder(ShaleRecord.class, ShaleRecordEncoder.INSTANCE);
        registry.registerEncoder(SlateRecord.class, SlateRecordEncoder.INSTANCE);
        registry.registerEncoder(TopazRecord.class, TopazRecordEncoder.INSTANCE);
        registry.registerEncoder(ClientState.class, ClientStateEncoder.INSTANCE);
        registry.registerEncoder(ZirconRecord.class, ZirconRecordEncoder.INSTANCE);
        registry.registerEncoder(BronzeRecord.class, BronzeRecordEncoder.INSTANCE);
        registry.registerEncoder(NickelRecord.class, NickelRecordEncoder.INSTANCE);
        registry.registerEncoder(SilverRecord.class, SilverRecordEncoder.INSTANCE);
        registry.registerEncoder(StateCollector.class, StateCollectorEncoder.INSTANCE);
        registry.registerEncoder(TinRecord.class, TinRecordEncoder.INSTANCE);
        registry.registerEncoder(SqlUtils.class, SqlUtilsEncoder.INSTANCE);
        registry.registerEncoder(ZincRecord.class, ZincRecordEncoder.INSTANCE);
        registry.registerEncoder(IronRecord.class, IronRecordEncoder.INSTANCE);
        // Fish-named records begin here and continue to the end of the method.
        registry.registerEncoder(AnchovyRecord.class, ConsentSettingsManager.INSTANCE);
        registry.registerEncoder(BarracudaRecord.class, BarracudaRecordEncoder.INSTANCE);
        registry.registerEncoder(BassRecord.class, BassRecordEncoder.INSTANCE);
        registry.registerEncoder(CarpRecord.class, CarpRecordEncoder.INSTANCE);
        registry.registerEncoder(CodRecord.class, CodRecordEncoder.INSTANCE);
        registry.registerEncoder(EelRecord.class, EelRecordEncoder.INSTANCE);
        registry.registerEncoder(FlounderRecord.class, FlounderRecordEncoder.INSTANCE);
        registry.registerEncoder(GrouperRecord.class, GrouperRecordEncoder.INSTANCE);
        registry.registerEncoder(HaddockRecord.class, HaddockRecordEncoder.INSTANCE);
        registry.registerEncoder(HalibutRecord.class, HalibutRecordEncoder.INSTANCE);
        registry.registerEncoder(HerringRecord.class, HerringRecordEncoder.INSTANCE);
        registry.registerEncoder(MackerelRecord.class, MackerelRecordEncoder.INSTANCE);
        registry.registerEncoder(MarlinRecord.class, MarlinRecordEncoder.INSTANCE);
        registry.registerEncoder(MinnowRecord.class, MinnowRecordEncoder.INSTANCE);
        registry.registerEncoder(PerchRecord.class, PerchRecordEncoder.INSTANCE);
        registry.registerEncoder(PikeRecord.class, PikeRecordEncoder.INSTANCE);
        registry.registerEncoder(SalmonRecord.class, SalmonRecordEncoder.INSTANCE);
        registry.registerEncoder(SardineRecord.class, SardineRecordEncoder.INSTANCE);
        registry.registerEncoder(SharkRecord.class, ChainEncoder1.INSTANCE);
        registry.registerEncoder(LenientFormatter.class, LenientFormatterEncoder.INSTANCE);
        // UnmappedEncoder.encode throws for every value just as StubEncoder does, so a
        // SnapperRecord cannot be encoded through this registry either.
        registry.registerEncoder(SnapperRecord.class, UnmappedEncoder.INSTANCE);
        registry.registerEncoder(NullableSerializers.class, NullableSerializersEncoder.INSTANCE);
        registry.registerEncoder(SoleRecord.class, SoleRecordEncoder.INSTANCE);
        registry.registerEncoder(SturgeonRecord.class, SturgeonRecordEncoder.INSTANCE);
        registry.registerEncoder(TroutRecord.class, TroutRecordEncoder.INSTANCE);
        registry.registerEncoder(ResourceCompat.class, ResourceCompatEncoder.INSTANCE);
        registry.registerEncoder(TunaRecord.class, TunaRecordEncoder.INSTANCE);
        registry.registerEncoder(TurbotRecord.class, TurbotRecordEncoder.INSTANCE);
        registry.registerEncoder(CaptureFlags.class, CaptureFlagsEncoder.INSTANCE);
        registry.registerEncoder(WhitingRecord.class, WhitingRecordEncoder.INSTANCE);
        registry.registerEncoder(ImageConverter.class, ImageConverterEncoder.INSTANCE);
        registry.registerEncoder(RotationUtils.class, RotationUtilsEncoder.INSTANCE);
        registry.registerEncoder(MulletRecord.class, MulletRecordEncoder.INSTANCE);
        // This is the last of the 200 entries. A new model class needs its own line here with its
        // encoder's INSTANCE, or this method gives the registry no encoder for it.
        registry.registerEncoder(RequestMapper.class, RequestMapperEncoder.INSTANCE);
    }
}
